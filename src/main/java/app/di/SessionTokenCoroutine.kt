/*
 * Fetches the value that AuthInterceptor sends as deviceId, from the TokenSource binding cast to
 * TokenReader.
 */
package app.di

import app.collect.TokenReader
import app.collect.TokenSource
import org.koin.core.scope.Scope

suspend fun sessionToken(scope: Scope) =
    (scope.get<TokenSource>(TokenSource::class, null, null) as TokenReader).fetch()
