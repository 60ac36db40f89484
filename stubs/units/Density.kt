// Stands in for Compose UI's androidx.compose.ui.unit.Density, whose conversions R8 renamed
// (Float.toSp, TextUnit.toPx, Dp.toSp, Dp.roundToPx, density, fontScale, DpSize.toSize, Int.toDp,
// Dp.toPx, Float.toDp, TextUnit.toDp).
package units

interface Density {
    fun floatToSp(value: Float): Long
    fun longToPx(value: Long): Float
    fun dpToSp(value: Float): Long
    fun roundToPx(value: Float): Int
    fun density(): Float
    fun fontScale(): Float
    fun sizeToPx(value: Long): Long
    fun intToDp(value: Int): Float
    fun dpToPx(value: Float): Float
    fun floatToDp(value: Float): Float
    fun longToDp(value: Long): Float
}
