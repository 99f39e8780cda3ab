/*
 * Radio button that can tint its button with theme colors chosen by state. The constructor applies
 * an explicit button tint at once but only stores the useMaterialThemeColors flag.
 * onAttachedToWindow then applies the theme tint if the flag is set and no tint list exists yet,
 * so an explicit tint takes precedence. setUseMaterialThemeColors turns the theme tint on or off
 * later.
 */
package ui.radio;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.internal.ThemeEnforcement;

import app.resources.Attrs;
import app.resources.ResourceIds;
import app.resources.Styles;
import ui.color.ThemeColors;
import ui.overlay.ThemeOverlay;
import ui.theme.ThemeResources;

public class MaterialRadioButton extends AppCompatRadioButton {
   private static final int DEFAULT_STYLE = Styles.defaultRadioButton;
   private static final int[][] STATES;
   private ColorStateList materialThemeTint;
   private boolean useMaterialThemeColors;

   public MaterialRadioButton(Context context, AttributeSet attrs) {
      this(context, attrs, Attrs.radioButtonStyle);
   }

   /**
    * Built once and cached, so later theme changes are not picked up. Enabled and checked gets the
    * activated color at full weight, enabled and unchecked gets on-surface at 0.54, and both
    * disabled states get on-surface at 0.38, each blended over the surface color.
    */
   private ColorStateList getMaterialThemeColorsTintList() {
      if (materialThemeTint == null) {
         int activatedColor = ThemeColors.getColor(this, Attrs.colorControlActivated);
         int onSurfaceColor = ThemeColors.getColor(this, Attrs.colorOnSurface);
         int surfaceColor = ThemeColors.getColor(this, Attrs.colorSurface);
         int length = STATES.length;
         int[] arr = new int[length];
         // one color per entry of STATES, in the same order
         arr[0] = ThemeColors.blend(surfaceColor, activatedColor, 1);
         arr[1] = ThemeColors.blend(surfaceColor, onSurfaceColor, 0.54f);
         arr[2] = ThemeColors.blend(surfaceColor, onSurfaceColor, 0.38f);
         arr[3] = ThemeColors.blend(surfaceColor, onSurfaceColor, 0.38f);
         materialThemeTint = new ColorStateList(STATES, arr);
      }
      return materialThemeTint;
   }

   @Override
   protected void onAttachedToWindow() {
      super.onAttachedToWindow();
      if (useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
         setUseMaterialThemeColors(true);
      }
   }

   /**
    * Passing false clears the tint list entirely, including one set from the buttonTint attribute.
    */
   public void setUseMaterialThemeColors(boolean z) {
      useMaterialThemeColors = z;
      if (z) {
         CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
      } else {
         CompoundButtonCompat.setButtonTintList(this, null);
      }
   }

   public MaterialRadioButton(Context context, AttributeSet attributeset, int i) {
      // The context is wrapped with the theme overlay before super sees it, and attributes are
      // read from getContext() so that the overlay applies.
      super(ThemeOverlay.wrap(context, attributeset, i, DEFAULT_STYLE), attributeset, i);
      Context ctx = getContext();
      TypedArray argumentList = ThemeEnforcement.obtainStyledAttributes(ctx, attributeset, ResourceIds.materialRadioButton, i, DEFAULT_STYLE);
      if (argumentList.hasValue(ResourceIds.materialRadioButtonButtonTint)) {
         CompoundButtonCompat.setButtonTintList(this, ThemeResources.resolveColorStateList(ctx, argumentList, ResourceIds.materialRadioButtonButtonTint));
      }
      useMaterialThemeColors = argumentList.getBoolean(ResourceIds.materialRadioButtonUseMaterialThemeColors, false);
      // The boolean must be read before recycle, since the array must not be used afterwards.
      argumentList.recycle();
   }

   static {
      // ColorStateList uses the first set that matches, and a negative id means the state is
      // absent. The first two sets require enabled, so a disabled button always falls to the third
      // or fourth.
      STATES = new int[][]{{android.R.attr.state_enabled, android.R.attr.state_checked}, {android.R.attr.state_enabled, -android.R.attr.state_checked}, {-android.R.attr.state_enabled, android.R.attr.state_checked}, {-android.R.attr.state_enabled, -android.R.attr.state_checked}};
   }
}
