package app.news

/** What the news view models hold as their news source; [NewsRepository] is the one kind. */
interface NewsSource
