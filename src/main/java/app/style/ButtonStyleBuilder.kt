package app.style

/** The style of an ad's call-to-action button while it is built: fill and border colours. */
class ButtonStyleBuilder(
    var buttonColor: Int,
    var borderColor: Int,
)
