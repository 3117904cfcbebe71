/*
 * Splash entry activity built on SplashAdLauncherActivity. It answers Koin lookups from the app's
 * global scope, opens MainActivity when the base class asks for it, and shows the privacy dialog
 * with two AdCallback handlers that wrap the same AdResult.
 */
package com.welveno.cad.ui;

import android.content.Intent;

import ad.AdResult;
import common.AppContext;
import org.koin.core.scope.Scope;
import app.dialog.PrivacyDialog;
import file.AdCallback;
import org.koin.core.Koin;
import org.koin.core.component.KoinScopeComponent;
import app.repository.remote.ServiceProvider;

import kotlin.LazyThreadSafetyMode;

import com.welveno.android.ad.core.splash.SplashAdLauncherActivity;
import com.welveno.cad.ui.main.MainActivity;
import kotlin.LazyKt;

public final class LauncherActivity extends SplashAdLauncherActivity implements KoinScopeComponent {

    public LauncherActivity() {
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceProvider(this, 27));
    }

    @Override
    public final Scope getScope() {
        // getKoin and closeScope below delegate to KoinScopeComponent's default implementations,
        // which rely on this scope.
        return AppContext.globalScope();
    }

    @Override
    public final Koin getKoin() {
        return KoinScopeComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public final void closeScope() {
        KoinScopeComponent.DefaultImpls.closeScope(this);
    }

    @Override
    public final void startMainActivity() {
        final Intent intent = new Intent(this, MainActivity.class);
        this.startActivity(intent);
    }

    @Override
    public final void showPrivacyDialog(final AdResult adResult, final boolean isFirstChecked) {
        // The two callbacks wrap the same adResult and differ only in the integer passed to
        // AdCallback. The dialog is shown immediately.
        new PrivacyDialog(this, isFirstChecked, new AdCallback(adResult, 0), new AdCallback(adResult, 1)).dialog.show();
    }
}
