package files

/** Where the file search gets the user's files from. */
interface FileSource
