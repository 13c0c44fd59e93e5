// Stand-in for co.mobiwise.materialintro, which is not served: how much room the highlight leaves
// around its target (MINIMUM: a thin margin).
package co.mobiwise.materialintro.shape

enum class Focus {
    MINIMUM
}
