package dwg;

/** An entry of the DWG viewer's function popup; its row adapter binds no field of it. */
public final class TipLayoutListener {
}
