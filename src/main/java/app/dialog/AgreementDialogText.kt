package app.dialog

/**
 * The agreement-dialog text definition the app registers with Koin (ServiceDefinitions index 13);
 * no screen reads anything from it.
 */
class AgreementDialogText
