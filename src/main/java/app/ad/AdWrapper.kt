package app.ad

import app.dialog.LoadedAd

/** The "ad loaded" event the splash screens post to the splash ad manager, holding the ad. */
class AdWrapper(val ad: LoadedAd)
