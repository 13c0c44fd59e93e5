// Stand-in for co.mobiwise.materialintro, which is not served: where the highlight sits on its
// target (CENTER: centred on it).
package co.mobiwise.materialintro.shape

enum class FocusGravity {
    CENTER
}
