// Stand-in for com.afollestad.material-dialogs:core, which is served but built on the old support
// library (android.support.*, materialprogressbar) and cannot load here: the dialog's buttons.
package com.afollestad.materialdialogs

enum class DialogAction {
    POSITIVE, NEUTRAL, NEGATIVE
}
