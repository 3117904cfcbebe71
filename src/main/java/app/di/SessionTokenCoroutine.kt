package app.di

import app.collect.TokenReader
import app.collect.TokenSource
import injection.Scope

/**
 * The scoped TokenSource must be a TokenReader, or the cast throws ClassCastException.
 */
suspend fun sessionToken(scope: Scope) =
    (scope.get<TokenSource>(null, TokenSource::class, null) as TokenReader).fetch()
