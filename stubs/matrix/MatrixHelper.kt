// Stands in for Compose ui-graphics' Matrix.reset, Matrix.translate and Matrix.setFrom(android.graphics.Matrix)
// under the names R8 gave them; a thin adapter over the real ones, whose mangled names Java can't call.
@file:JvmName("MatrixHelper")

package matrix

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.setFrom

fun resetToIdentity(matrix: FloatArray) = Matrix(matrix).reset()

fun translate(matrix: FloatArray, x: Float, y: Float) = Matrix(matrix).translate(x, y)

fun setFrom(matrix: FloatArray, other: android.graphics.Matrix) = Matrix(matrix).setFrom(other)
