// Stands in for Compose UI's androidx.compose.ui.unit.Density, whose conversions R8 renamed
// (Float.toSp, TextUnit.toPx, Dp.toSp, Dp.roundToPx, density, fontScale, DpSize.toSize, Int.toDp,
// Dp.toPx, Float.toDp, TextUnit.toDp).
package units

interface Density {
    fun floatToSp(f1: Float): Long
    fun longToPx(l: Long): Float
    fun dpToSp(f1: Float): Long
    fun roundToPx(f1: Float): Int
    fun density(): Float
    fun fontScale(): Float
    fun sizeToPx(l: Long): Long
    fun intToDp(i2: Int): Float
    fun dpToPx(f1: Float): Float
    fun floatToDp(f1: Float): Float
    fun longToDp(l: Long): Float
}
