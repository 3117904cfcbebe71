package app.file

/** The privacy dialog's answer callback (agree or disagree), run once the dialog closes. */
fun interface PrivacyCallback : () -> Unit
