// Stands in for Compose UI's Matrix.preTransform (private in AndroidComposeView.android.kt): matrix becomes
// other times matrix; a thin adapter over the real Matrix.timesAssign.
@file:JvmName("MatrixMath")

package platform

import androidx.compose.ui.graphics.Matrix

fun multiply(matrix: FloatArray, other: FloatArray) {
    val product = Matrix(other.copyOf())
    product *= Matrix(matrix)
    product.values.copyInto(matrix)
}
