/*
 * Builds a letter avatar from two names. The first letter of the full name's pinyin selects a
 * vector glyph from a map of one-character keys. A code-point hash of the display name selects one
 * of four color schemes, and the scheme's main color tints that glyph. A second constructor wraps
 * a bitmap instead, leaving the map empty and the scheme at its default. In both cases draw
 * delegates to the inner drawable, sized to this drawable's own width and height.
 */
package app.avatar2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.huawei.hwmsdk.R;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.conference.util.AppUtils;
import app.spelling.ChineseSpelling;
import app.util3.StringUtil;

public class AvatarDrawable extends Drawable {
    /**
     * Filled only by initCharDrawables, which only the text constructor calls, so bitmap avatars
     * keep it empty; each instance builds its own copy of the same entries.
     */
    public Map<String,Integer> charDrawableIds = new HashMap<String, Integer>();

    /**
     * Each scheme pairs a main color, which tints the glyph, with a light color that callers read
     * through getLightColor.
     */
    public enum ColorScheme
    {
        YELLOW(Color.parseColor("#DD7538"), Color.parseColor("#FDCD8A")),
        BLUE(Color.parseColor("#578EEB"), Color.parseColor("#5ACDFE")),
        PURPLE(Color.parseColor("#6837CF"), Color.parseColor("#C0CDFF")),
        GREEN(Color.parseColor("#328550"), Color.parseColor("#9DF0B8"));

        public int maincolor;
        public int lightcolor;

        ColorScheme(int maincolor, int lightcolor) {
            this.maincolor = maincolor;
            this.lightcolor = lightcolor;
        }

        /**
         * The scheme is the display name's code-point sum modulo the number of schemes; a sum of
         * 10 with four schemes gives 10 % 4 = 2, which is PURPLE. The same name therefore always
         * maps to the same scheme.
         */
        public static ColorScheme build(String displayName) {
            int index = StringUtil.codePointSum(displayName);
            return ColorScheme.values()[index % ColorScheme.values().length];
        }
    }

    /**
     * Only the text constructor reassigns this, so bitmap avatars keep YELLOW and report its light
     * color.
     */
    public ColorScheme colorScheme = ColorScheme.YELLOW;
    public Drawable drawable;

    /**
     * Wrapping and mutating first gives the result its own state, so the tint does not spread to
     * other drawables loaded from the same resource.
     */
    public static Drawable tint(@NonNull Drawable d, int color) {
        Drawable wrapped = DrawableCompat.wrap(d).mutate();
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }


    public AvatarDrawable(Context c, String fullname, String displayName) {
        // '#' is the key used when the full name is empty or its pinyin comes out empty, and it
        // maps to the hashtag glyph.
        char c0 = '#';
        if (!TextUtils.isEmpty(fullname)) {
            // Lowercasing with the fixed Locale.US keeps letters in line with the lowercase map
            // keys whatever the device locale is.
            String pinyin = ChineseSpelling.getSpellingSafe(fullname, "").toLowerCase(Locale.US);

            if (!pinyin.isEmpty()) {
                c0 = pinyin.charAt(0);
            }
        }
        // The map has to be filled before getCharDrawable looks the character up, or every lookup
        // falls back to the default glyph.
        initCharDrawables();
        this.colorScheme = ColorScheme.build(displayName);

        Drawable cd = getCharDrawable(c, c0);
        drawable = tint(cd, colorScheme.maincolor);
    }

    public AvatarDrawable(Bitmap bitmap) {
        drawable = new BitmapDrawable(AppUtils.getApplication().getResources(), bitmap);
    }

    public int getLightColor() {
        return this.colorScheme.lightcolor;
    }

    /**
     * Any character without a map entry, for example punctuation other than the listed symbols,
     * gets the default glyph.
     */
    public final Drawable getCharDrawable(Context c, char ch) {

        int drawableId = R.drawable.velsaren_commonui_svg_col_small_default_ot; // default

        // The char is turned into a one-character string because the map is keyed by strings.
        if (charDrawableIds.containsKey("" + ch)){
            drawableId = charDrawableIds.get("" + ch).intValue();
        }

        return VectorDrawableCompat.create(c.getResources(),drawableId, null);
    }

    public final void initCharDrawables() {
        charDrawableIds.put("0", R.drawable.velsaren_commonui_svg_col_small_default_0);
        charDrawableIds.put("1", R.drawable.velsaren_commonui_svg_col_small_default_1);
        charDrawableIds.put("2", R.drawable.velsaren_commonui_svg_col_small_default_2);
        charDrawableIds.put("3", R.drawable.velsaren_commonui_svg_col_small_default_3);
        charDrawableIds.put("4", R.drawable.velsaren_commonui_svg_col_small_default_4);
        charDrawableIds.put("5", R.drawable.velsaren_commonui_svg_col_small_default_5);
        charDrawableIds.put("6", R.drawable.velsaren_commonui_svg_col_small_default_6);
        charDrawableIds.put("7", R.drawable.velsaren_commonui_svg_col_small_default_7);
        charDrawableIds.put("8", R.drawable.velsaren_commonui_svg_col_small_default_8);
        charDrawableIds.put("9", R.drawable.velsaren_commonui_svg_col_small_default_9);
        charDrawableIds.put("a", R.drawable.velsaren_commonui_svg_col_small_default_a);
        charDrawableIds.put("b", R.drawable.velsaren_commonui_svg_col_small_default_b);
        charDrawableIds.put("c", R.drawable.velsaren_commonui_svg_col_small_default_c);
        charDrawableIds.put("d", R.drawable.velsaren_commonui_svg_col_small_default_d);
        charDrawableIds.put("e", R.drawable.velsaren_commonui_svg_col_small_default_e);
        charDrawableIds.put("f", R.drawable.velsaren_commonui_svg_col_small_default_f);
        charDrawableIds.put("g", R.drawable.velsaren_commonui_svg_col_small_default_g);
        charDrawableIds.put("h", R.drawable.velsaren_commonui_svg_col_small_default_h);
        charDrawableIds.put("i", R.drawable.velsaren_commonui_svg_col_small_default_i);
        charDrawableIds.put("j", R.drawable.velsaren_commonui_svg_col_small_default_j);
        charDrawableIds.put("k", R.drawable.velsaren_commonui_svg_col_small_default_k);
        charDrawableIds.put("l", R.drawable.velsaren_commonui_svg_col_small_default_l);
        charDrawableIds.put("m", R.drawable.velsaren_commonui_svg_col_small_default_m);
        charDrawableIds.put("n", R.drawable.velsaren_commonui_svg_col_small_default_n);
        charDrawableIds.put("o", R.drawable.velsaren_commonui_svg_col_small_default_o);
        charDrawableIds.put("p", R.drawable.velsaren_commonui_svg_col_small_default_p);
        charDrawableIds.put("q", R.drawable.velsaren_commonui_svg_col_small_default_q);
        charDrawableIds.put("r", R.drawable.velsaren_commonui_svg_col_small_default_r);
        charDrawableIds.put("s", R.drawable.velsaren_commonui_svg_col_small_default_s);
        charDrawableIds.put("t", R.drawable.velsaren_commonui_svg_col_small_default_t);
        charDrawableIds.put("u", R.drawable.velsaren_commonui_svg_col_small_default_u);
        charDrawableIds.put("v", R.drawable.velsaren_commonui_svg_col_small_default_v);
        charDrawableIds.put("w", R.drawable.velsaren_commonui_svg_col_small_default_w);
        charDrawableIds.put("x", R.drawable.velsaren_commonui_svg_col_small_default_x);
        charDrawableIds.put("y", R.drawable.velsaren_commonui_svg_col_small_default_y);
        charDrawableIds.put("z", R.drawable.velsaren_commonui_svg_col_small_default_z);
        charDrawableIds.put("*", R.drawable.velsaren_commonui_svg_col_small_default_star_key);
        charDrawableIds.put("#", R.drawable.velsaren_commonui_svg_col_small_default_hashtag);
        charDrawableIds.put("-", R.drawable.velsaren_commonui_svg_col_small_default_hardterminal);
        charDrawableIds.put("@", R.drawable.velsaren_commonui_svg_col_small_default_email);
        charDrawableIds.put("&", R.drawable.velsaren_commonui_svg_col_small_default_phone);
    }


    @Override
    public void draw(@NonNull Canvas canvas) {
        // The inner bounds start at 0,0 rather than at this drawable's own left and top, so only
        // the width and height carry over.
        drawable.setBounds(0,0, getBounds().width(), getBounds().height());
        drawable.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(@NonNull ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return 0;
    }
}
