// Stand-in for co.mobiwise.materialintro, which is not served: the outline of the highlight.
package co.mobiwise.materialintro.shape

enum class ShapeType {
    RECTANGLE
}
