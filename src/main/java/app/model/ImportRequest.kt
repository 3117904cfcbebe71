package app.model

/** An upload of an imported drawing into the user's files: [target] is the file category it goes to. */
class ImportRequest(@JvmField val target: Int)
