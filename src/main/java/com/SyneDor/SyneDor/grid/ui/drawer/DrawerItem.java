package com.SyneDor.SyneDor.grid.ui.drawer;

import android.graphics.drawable.Drawable;

/**
 * Classe qui contient les informations à propose d'un item du menu 'Drawer'.
 */
public class DrawerItem {
    //region Variables

    /**
     * Image qui sera affichée dans l'interface.
     */
    private final int imageId;

    /**
     * Texte qui sera affiché dans l'interface (selon la langue de l'application).
     */
    private final String text;

    /**
     * Background qui contient l'indication que l'item est sélectionné.
     */
    private final Drawable drawableBackground;

    /**
     * Couleur du texte de l'item dans l'interface.
     */
    private final int textColor;

    //endregion
    //region Constructor

    /**
     * Constructeur de la classe.
     *
     * @param imageId            Image qui sera affichée dans l'interface.
     * @param text               Texte qui sera affiché dans l'interface (selon la langue de l'application).
     * @param drawableBackground Background qui contient l'indication que l'item est sélectionné.
     * @param textColor          Couleur du texte de l'item dans l'interface.
     */
    public DrawerItem(final int imageId, final String text, final Drawable drawableBackground, final int textColor) {
        // No null checks are made. A null text reaches StringUtils.capitalize in the adapter,
        // which returns null for it, and the row then shows no text.
        this.imageId = imageId;
        this.text = text;
        this.drawableBackground = drawableBackground;
        this.textColor = textColor;
    }

    //endregion
    //region Propriétés

    /**
     * Retourne Image qui sera affichée dans l'interface.
     *
     * @return Image qui sera affichée dans l'interface.
     */
    public int getImageId() {
        // Drawable resource id; the adapter passes it to ImageView.setImageResource.
        return imageId;
    }

    /**
     * Retourne Texte qui sera affiché dans l'interface (selon la langue de l'application).
     *
     * @return Texte qui sera affiché dans l'interface (selon la langue de l'application).
     */
    public String getText() {
        return text;
    }

    /**
     * Retourne Background qui contient l'indication que l'item est sélectionné.
     *
     * @return Background qui contient l'indication que l'item est sélectionné.
     */
    public Drawable getDrawableBackground() {
        return drawableBackground;
    }

    /**
     * Retourne la couleur du texte de l'item dans l'interface.
     *
     * @return Couleur du texte de l'item dans l'interface.
     */
    public int getTextColor() {
        // Already-resolved color value, not a resource id. The adapter ignores it and uses white
        // for the selected row.
        return textColor;
    }

    //endregion
}
