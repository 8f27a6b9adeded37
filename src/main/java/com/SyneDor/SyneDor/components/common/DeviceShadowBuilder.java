package com.SyneDor.SyneDor.components.common;

import android.content.Context;
import android.view.View;

/**
 * The shadow of a grid cell being dragged: the cell as it looks, centred on the finger.
 */
public class DeviceShadowBuilder extends View.DragShadowBuilder {

    public DeviceShadowBuilder(View view, Context context) {
        super(view);
    }
}
