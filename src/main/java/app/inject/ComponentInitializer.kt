/*
 * Looks its dependency up in the owner's Koin container on every call, with no caching. Kind 25
 * picks PrivacyAgreementText, and every other kind, not only 26, yields AgreementUrls.
 */
package app.inject

import app.core.AgreementUrls
import app.dialog.PrivacyAgreementText
import org.koin.core.component.KoinComponent

/**
 * The lazy initialisers of the privacy texts: each looks its value up in the owner's Koin, kind
 * 25 the PrivacyAgreementText, kind 26 the AgreementUrls.
 */
class ComponentInitializer(private val owner: KoinComponent, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        val koin = owner.getKoin()
        return when (kind) {
            25 -> koin.get<PrivacyAgreementText>(PrivacyAgreementText::class, null, null)
            else -> koin.get<AgreementUrls>(AgreementUrls::class, null, null)
        }
    }
}
