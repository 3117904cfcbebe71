package app.news

/** What the news view models hold as their news source; [ChannelViewState] is the one kind. */
interface ChannelStateBase
