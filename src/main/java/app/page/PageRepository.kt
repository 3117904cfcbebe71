package app.page

/** The paged data source a ContextHolder keeps next to its context. */
class PageRepository
