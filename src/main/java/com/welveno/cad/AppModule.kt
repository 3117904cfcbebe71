package com.welveno.cad

import app.di.AppModules

/** The Koin module App starts with: the app's definitions. */
val appModule get() = AppModules.module
