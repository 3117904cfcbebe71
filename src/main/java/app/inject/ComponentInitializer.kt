package app.inject

import app.core.AgreementUrls
import app.dialog.PrivacyAgreementText

/**
 * The lazy initialisers of the privacy texts: each looks its value up in the owner's Koin, kind
 * 25 the PrivacyAgreementText, kind 26 the AgreementUrls.
 */
class ComponentInitializer(private val owner: p4.a_2, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        val koin = owner.m().koin
        return when (kind) {
            25 -> koin.get<PrivacyAgreementText>(PrivacyAgreementText::class, null, null)
            else -> koin.get<AgreementUrls>(AgreementUrls::class, null, null)
        }
    }
}
