package startup

/** The app's data-layer component, resolved at start-up beside AppComponent. */
class DataComponent
