// Stand-in for co.mobiwise.materialintro, which is not served: told when an intro is dismissed.
package co.mobiwise.materialintro.animation

interface MaterialIntroListener {
    fun onUserClicked(materialIntroViewId: String?)
}
