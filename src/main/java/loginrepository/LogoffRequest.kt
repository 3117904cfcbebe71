package loginrepository

/** The center/unregister request: the app's Unregister call under the name the log-off flow uses. */
typealias LogoffRequest = app.repository.login.Unregister
