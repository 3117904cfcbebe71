/*
 * R$id is declared empty: no fields, no methods, default constructor only.
 */
package com.welveno.cadlib;

public final class R$id {
}
