/*
 * Renders an order or quote status as an all-caps label, picking text, text colour and, when
 * bordered, an outline colour for each status value. A border flag read once from XML attributes
 * decides whether the label draws an outlined background, and the two setStatus overloads then
 * restyle the same view. The OrderStatus overload rebuilds background, padding and start icon
 * itself. The QuoteStatus overload only changes text, colour and the stroke of whatever background
 * is already set.
 */
package com.prirator.app.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.prirator.app.R
import com.prirator.app.extensions.dpToPixels
import com.prirator.app.model.OrderStatus
import com.prirator.app.model.QuoteStatus

class StatusView : AppCompatTextView {

    /**
     * All three constructors apply the same caps, font and size; the size comes from a dimension
     * resource in raw pixels, so it is not scaled again as sp. Only the two-argument constructor,
     * the one layout inflation uses, reads the border attribute.
     */
    constructor(context: Context) : super(context) {
        isAllCaps = true
        typeface = ResourcesCompat.getFont(context, R.font.circular_std_book)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_xsmall))
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        isAllCaps = true
        typeface = ResourcesCompat.getFont(context, R.font.circular_std_book)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_xsmall))
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        isAllCaps = true
        typeface = ResourcesCompat.getFont(context, R.font.circular_std_book)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_xsmall))
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.StatusView)
        // draw a bordered background
        enableBorder = typedArray.getBoolean(
            R.styleable.StatusView_border,
            false
        )
        // The outline drawable is mutated right after being set, so later stroke changes affect
        // only this view and not others loaded from the same resource. Padding is 10dp sideways
        // and half that vertically.
        if (enableBorder) {
            setBackgroundResource(R.drawable.ic_status_bg)
            background.mutate()
            val size = context.dpToPixels(10)
            setPadding(size, size / 2, size, size / 2)
            gravity = Gravity.CENTER
        }
        typedArray.recycle()
    }

    /**
     * Stays false unless the XML border attribute is true; the initializer runs before each
     * constructor body, so the value read from attributes is not overwritten.
     */
    private var enableBorder: Boolean = false

    /**
     * Every styled state uses 10dp rounded to whole pixels, with top and bottom halved: at density
     * 2.625, 10 × 2.625 + 0.5 = 26.75 becomes 26 px sideways and 13 px vertically.
     */
    fun setStatus(status: OrderStatus, isOrderEmergency: Boolean) {
        if (context == null) return
        val pStart = (10 * resources.displayMetrics.density + 0.5f).toInt()
        val pEnd = (10 * resources.displayMetrics.density + 0.5f).toInt()
        val pTop = (10 * resources.displayMetrics.density + 0.5f).toInt()
        val pBottom = (10 * resources.displayMetrics.density + 0.5f).toInt()

        // Clears any start icon from an earlier call first, since only the emergency branches set
        // one again.
        setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

        // Statuses other than open, completed and in_progress keep whatever text, colour and
        // background the view already had; only the start icon has been cleared.
        when (status) {
            OrderStatus.open -> {
                // Emergency orders ignore the border flag: white text on the emergency background
                // with the icon at the start.
                if (isOrderEmergency) {
                    setPaddingRelative(pStart, pTop / 2, pEnd, pBottom / 2)
                    setBackgroundResource(R.drawable.drawable_open_emergency)
                    setText(R.string.open)
                    setTextColor(Color.WHITE)
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_forma, 0, 0, 0)
                } else {
                    setTextColor(ContextCompat.getColor(context, R.color.azul))
                    setText(R.string.open)
                    // The background is set again because an emergency call may have replaced it,
                    // and it is mutated before the cast and stroke so the outline colour stays
                    // local to this view. The cast assumes the resource inflates to a
                    // GradientDrawable.
                    if (enableBorder) {
                        setBackgroundResource(R.drawable.ic_status_bg)
                        background.mutate()
                        (background as GradientDrawable).setStroke(
                            3,
                            ContextCompat.getColor(context, R.color.azul)
                        )
                        setPaddingRelative(pStart, pTop / 2, pEnd, pBottom / 2)
                    } else {
                        // Without a border the label is plain coloured text with no padding or
                        // background.
                        setPaddingRelative(0, 0, 0, 0)
                        setBackgroundResource(0)
                    }
                }
            }

            OrderStatus.completed -> {
                if (isOrderEmergency) {
                    setPaddingRelative(pStart, pTop / 2, pEnd, pBottom / 2)
                    setBackgroundResource(R.drawable.drawable_open_emergency)
                    setText(R.string.completed)
                    setTextColor(Color.WHITE)
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_forma, 0, 0, 0)
                } else {
                    // Padding is zeroed here and set again below only if the border is drawn.
                    setPaddingRelative(0, 0, 0, 0)
                    setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                    if (enableBorder) {
                        setBackgroundResource(R.drawable.ic_status_bg)
                        background.mutate()
                        (background as GradientDrawable).setStroke(
                            3,
                            ContextCompat.getColor(context, R.color.colorPrimary)
                        )
                        setPaddingRelative(pStart, pTop / 2, pEnd, pBottom / 2)
                    } else {
                        setPaddingRelative(0, 0, 0, 0)
                        setBackgroundResource(0)
                    }
                    setText(R.string.completed)
                }
            }

            OrderStatus.in_progress -> {
                if (isOrderEmergency) {
                    setPaddingRelative(pStart, pTop / 2, pEnd, pBottom / 2)
                    setBackgroundResource(R.drawable.drawable_open_emergency)
                    setText(R.string.in_progress)
                    setTextColor(Color.WHITE)
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_forma, 0, 0, 0)
                } else {
                    setPaddingRelative(0, 0, 0, 0)
                    setText(R.string.in_progress)
                    setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                    if (enableBorder) {
                        setBackgroundResource(R.drawable.ic_status_bg)
                        background.mutate()
                        (background as GradientDrawable).setStroke(
                            3,
                            ContextCompat.getColor(context, R.color.colorPrimary)
                        )
                        setPaddingRelative(pStart, pTop / 2, pEnd, pBottom / 2)
                    } else {
                        setPaddingRelative(0, 0, 0, 0)
                        setBackgroundResource(0)
                    }
                }
            }
            else -> {  /** no-op **/
            }
        }
    }

    /**
     * Text comes straight from the status value, and colours map as: new_, NEW and open azul;
     * in_progress, approved and completed primary; pending and in_review black; needs_attention
     * and rejected the error colour. Background and padding are untouched, so with the border on
     * this relies on the current background being the GradientDrawable set by the constructor or
     * the bordered OrderStatus branch. Calling with no argument shows new_.
     */
    fun setStatus(status: QuoteStatus = QuoteStatus.new_) {
        text = status.value
        when (status) {
            QuoteStatus.new_ -> {
                setTextColor(ContextCompat.getColor(context, R.color.azul))
                // The stroke width is 3 raw pixels, not dp, so it looks thinner on denser screens;
                // every branch of both overloads uses the same width.
                if (enableBorder) {
                    (background as GradientDrawable).setStroke(
                        3,
                        ContextCompat.getColor(context, R.color.azul)
                    )
                }

            }
            QuoteStatus.NEW -> {
                setTextColor(ContextCompat.getColor(context, R.color.azul))
                if (enableBorder) {
                    (background as GradientDrawable).setStroke(
                        3,
                        ContextCompat.getColor(context, R.color.azul)
                    )
                }

            }
            QuoteStatus.open -> {
                setTextColor(ContextCompat.getColor(context, R.color.azul))
                if (enableBorder) {
                    (background as GradientDrawable).setStroke(
                        3,
                        ContextCompat.getColor(context, R.color.azul)
                    )
                }

            }
            QuoteStatus.in_progress -> {
                setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                if (enableBorder) {
                    (background as GradientDrawable).setStroke(
                        3,
                        ContextCompat.getColor(context, R.color.colorPrimary)
                    )
                }
            }
            QuoteStatus.pending -> {
                setTextColor(ContextCompat.getColor(context, R.color.black))
                if (enableBorder) {
                    (background as GradientDrawable).setStroke(
                        3,
                        ContextCompat.getColor(context, R.color.black)
                    )
                }
            }
            QuoteStatus.in_review -> {
                setTextColor(ContextCompat.getColor(context, R.color.black))
                if (enableBorder) {
                    (background as GradientDrawable).setStroke(
                        3,
                        ContextCompat.getColor(context, R.color.black)
                    )
                }
            }
            QuoteStatus.needs_attention -> {
                setTextColor(ContextCompat.getColor(context, R.color.error))
                if (enableBorder) {
                    (background as GradientDrawable).setStroke(
                        3,
                        ContextCompat.getColor(context, R.color.error)
                    )
                }
            }
            QuoteStatus.approved -> {
                setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                if (enableBorder) {
                    (background as GradientDrawable).setStroke(
                        3,
                        ContextCompat.getColor(context, R.color.colorPrimary)
                    )
                }

            }
            QuoteStatus.completed -> {
                setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                if (enableBorder) {
                    (background as GradientDrawable).setStroke(
                        3,
                        ContextCompat.getColor(context, R.color.colorPrimary)
                    )
                }

            }
            QuoteStatus.rejected -> {
                setTextColor(ContextCompat.getColor(context, R.color.error))
                if (enableBorder) {
                    (background as GradientDrawable).setStroke(
                        3,
                        ContextCompat.getColor(context, R.color.error)
                    )
                }

            }
            else -> {  /** no-op **/
            }
        }
    }
}
