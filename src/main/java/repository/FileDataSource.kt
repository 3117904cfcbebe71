package repository

/** Where the file view model gets its drawings, files, records and collections from. */
interface FileDataSource
