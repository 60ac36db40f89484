/**
 * material3's Text as MaterialText calls it, with Text's own $default bits in defaults: a set bit (1
 * modifier, 2 color, 12 softWrap, 13 maxLines, 14 minLines, 16 style) takes Text's default. fontSize,
 * letterSpacing, lineHeight and overflow (bits 3, 7, 10, 11) are left at Text's defaults by every call,
 * and so are the six parameters R8 folded away.
 */
@file:JvmName("TextCall")

package app.compose

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

@Composable
fun text(
    text: String,
    modifier: Modifier?,
    color: Long,
    fontSize: Long,
    letterSpacing: Long,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    style: TextStyle?,
    defaults: Int,
) {
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    Text(
        text = text,
        modifier = if (given(1)) modifier!! else Modifier,
        color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
        softWrap = if (given(12)) softWrap else true,
        maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
        minLines = if (given(14)) minLines else 1,
        style = if (given(16)) style!! else LocalTextStyle.current,
    )
}
