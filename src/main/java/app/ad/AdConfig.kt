package app.ad

/** The ad configuration ServiceLookup resolves for route 9; no caller reads anything from it. */
class AdConfig
