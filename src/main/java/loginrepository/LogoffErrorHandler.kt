package loginrepository

/** After the account is deleted, the stored login is cleared (ClearLoginCache). */
typealias LogoffErrorHandler = app.repository.login.ClearLoginCache
