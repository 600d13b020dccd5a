/*
 * save walks the view tree depth-first from the root and draws every visible view onto one canvas
 * the size of the root. For each view it draws the background first, then an ImageView's drawable,
 * then a TextView's wrapped text, and then its children, so children and later siblings cover what
 * came before. The local helpers share the single Graphics2D g, and each drawing step sets g's
 * colour, font or stroke just before it uses them. The graphics are disposed before the PNG is
 * written.
 */
package start

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import java.awt.BasicStroke
import java.awt.Color
import java.awt.Font
import java.awt.RenderingHints
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * A picture of a laid-out view tree, drawn with AWT from the views' bounds, colours and texts:
 * Robolectric draws no pixels without its native graphics, which this machine's platform lacks.
 * Backgrounds and shapes are filled with their colour, images without one are outlined, and texts
 * are written in their size and colour.
 */
object ScreenPicture {
    fun save(root: View, file: File) {
        // BufferedImage rejects a width or height of 0, so both are raised to at least 1, and a
        // root that was never laid out still gives a 1×1 picture.
        val image = BufferedImage(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON)
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON)
        // A new TYPE_INT_RGB image starts out black, so the whole canvas is painted white first.
        g.color = Color.WHITE
        g.fillRect(0, 0, image.width, image.height)

        // Reduces a drawable to one colour. A state list uses the drawable of its current state,
        // and a layer list uses the first layer that yields a colour. A gradient gives the default
        // of its colour state list, or null when it has none. Any other drawable, such as a
        // bitmap, gives null.
        fun colorOf(drawable: Drawable?): Int? = when (drawable) {
            is ColorDrawable -> drawable.color
            is GradientDrawable -> drawable.color?.defaultColor
            is StateListDrawable -> colorOf(drawable.current)
            is LayerDrawable -> (0 until drawable.numberOfLayers).firstNotNullOfOrNull { colorOf(drawable.getDrawable(it)) }
            else -> null
        }

        // Color(color, true) takes the alpha from the top byte, so translucent fills blend over
        // what is already drawn.
        fun fill(color: Int, x: Int, y: Int, w: Int, h: Int, oval: Boolean) {
            g.color = Color(color, true)
            if (oval) g.fillOval(x, y, w, h) else g.fillRect(x, y, w, h)
        }

        // left and top are the parent's origin in picture coordinates, and each view's own origin
        // is passed on to its children.
        fun draw(view: View, left: Int, top: Int) {
            // Returning here also skips every child, so a gone, invisible or zero-sized group
            // hides its whole subtree.
            if (view.visibility != View.VISIBLE || view.width == 0 || view.height == 0) return
            // The view's own offset is added to the parent's origin. For example, a parent at (0,
            // 100) with a child at left 16, top 8 and no scroll puts the child at (16, 108). The
            // background colour comes from the drawable, then from the background tint, and for a
            // Button with neither it falls back to a fixed fill.
            val x = left + view.left - view.scrollX
            val y = top + view.top - view.scrollY
            (colorOf(view.background) ?: view.backgroundTintList?.defaultColor)?.let { fill(it, x, y, view.width, view.height, false) }
                ?: if (view is Button) fill(0xFFDDDDDD.toInt(), x, y, view.width, view.height, false) else Unit
            if (view is ImageView && view.drawable != null) {
                val d = view.drawable
                // The drawable is capped at the view's size. An intrinsic size of 0 or -1, as
                // colours and unsized shapes report, means the whole view. For example, a 48×48
                // icon in a 120×60 view gives w = 48, h = 48, dx = x + 36 and dy = y + 6.
                val w = minOf(view.width, d.intrinsicWidth.takeIf { it > 0 } ?: view.width)
                val h = minOf(view.height, d.intrinsicHeight.takeIf { it > 0 } ?: view.height)
                val dx = x + (view.width - w) / 2
                val dy = y + (view.height - h) / 2
                val color = colorOf(d)
                // Shapes declared OVAL are filled as ovals. A drawable with no colour is outlined
                // in grey, and the outline is inset by 1 so its right and bottom edges stay inside
                // the w×h box.
                if (color != null) fill(color, dx, dy, w, h, (d as? GradientDrawable)?.shape == GradientDrawable.OVAL)
                else { g.color = Color.GRAY; g.stroke = BasicStroke(2f); g.drawRect(dx, dy, w - 1, h - 1) }
            }
            if (view is TextView && view.text.isNotEmpty()) {
                g.color = Color(view.currentTextColor, true)
                // textSize is in pixels and is used directly as the AWT font size. Only boldness
                // is taken from the typeface.
                g.font = Font(Font.SANS_SERIF, if (view.typeface?.isBold == true) Font.BOLD else Font.PLAIN, view.textSize.toInt())
                val metrics = g.fontMetrics
                val width = view.width - view.paddingLeft - view.paddingRight
                val lines = mutableListOf<String>()
                // Wraps greedily within each newline-separated paragraph. A word joins the current
                // line unless that makes the line wider than the padded width. A word wider than
                // the width on its own stays unbroken on its own line. An empty paragraph adds an
                // empty line, so blank lines keep their height.
                for (paragraph in view.text.toString().split('\n')) {
                    var line = ""
                    for (word in paragraph.split(' ')) {
                        val next = if (line.isEmpty()) word else "$line $word"
                        if (metrics.stringWidth(next) > width && line.isNotEmpty()) { lines.add(line); line = word } else line = next
                    }
                    lines.add(line)
                }
                val textHeight = lines.size * metrics.height
                // The block of lines is centred vertically within the padding. It is never moved
                // above the top padding, so text that is too tall runs off the bottom. The ascent
                // is added because drawString takes a baseline. For example, a height of 48 with
                // no padding, one line of height 19 and an ascent of 15 gives a baseline of y + 14
                // + 15.
                var baseline = y + view.paddingTop + ((view.height - view.paddingTop - view.paddingBottom - textHeight) / 2).coerceAtLeast(0) + metrics.ascent
                // Only the horizontal bits are kept, so CENTER matches CENTER_HORIZONTAL and END
                // masks to the same value as RIGHT. LEFT, START and no gravity fall to the last
                // branch, where a Button is still centred.
                val gravity = view.gravity and android.view.Gravity.HORIZONTAL_GRAVITY_MASK
                for (line in lines) {
                    val lineWidth = metrics.stringWidth(line)
                    val lx = when (gravity) {
                        android.view.Gravity.CENTER_HORIZONTAL -> x + view.paddingLeft + (width - lineWidth) / 2
                        android.view.Gravity.RIGHT, android.view.Gravity.END -> x + view.width - view.paddingRight - lineWidth
                        else -> if (view is Button) x + view.paddingLeft + (width - lineWidth) / 2 else x + view.paddingLeft
                    }
                    g.drawString(line, lx, baseline)
                    baseline += metrics.height
                }
            }
            // Children get this view's position as their origin and are drawn after its own
            // content.
            if (view is ViewGroup) for (i in 0 until view.childCount) draw(view.getChildAt(i), x, y)
        }

        // Passing -left and -top places the root at (0, 0) wherever it sits in its own parent.
        draw(root, -root.left, -root.top)
        g.dispose()
        // parentFile is null for a file in the file system root, and then nothing is created.
        file.absoluteFile.parentFile?.mkdirs()
        ImageIO.write(image, "png", file)
    }
}
