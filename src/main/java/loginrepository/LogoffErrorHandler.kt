package loginrepository

/** After the account is deleted, the stored login is cleared (ClearLoginCache). */
typealias LogoffErrorHandler = app.login2.ClearLoginCache
