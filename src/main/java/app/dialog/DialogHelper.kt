package app.dialog

/** The dialog helper ServiceLookup resolves for route 8; no caller reads anything from it. */
class DialogHelper
