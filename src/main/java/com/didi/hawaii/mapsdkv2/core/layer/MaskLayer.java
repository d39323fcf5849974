/*
 * Draws a full-color mask over the map through a native renderer layer. The constructor takes the
 * initial color from Options, onAdded creates the native layer, and the stored handle then routes
 * visibility, z-index, range and color updates to it until onRemoved releases it. Range and color
 * changes are posted as RenderTask objects rather than sent to the renderer directly.
 */
package com.didi.hawaii.mapsdkv2.core.layer;

import com.didi.hawaii.mapsdkv2.core.BaseLayer;
import com.didi.hawaii.mapsdkv2.core.LayerInfo;
import com.didi.hawaii.mapsdkv2.core.MapContext;
import com.didi.hawaii.mapsdkv2.core.ZOrder;
import com.didi.hawaii.mapsdkv2.view.RenderTask;

@LayerInfo.Type(name = "MaskLayer")
public class MaskLayer extends BaseLayer {

    /**
     * mask颜色
     */
    @LayerInfo.Property(name = "color")
    private int color;
    /**
     * fromValue and toValue hold the last range passed to setRange; they stay 0 until then, so
     * onAdded sends 0 to 0 if no range was set first.
     */
    private int fromValue;
    private int toValue;

    public MaskLayer(MapContext mapContext, Options options) {
        super(mapContext, options, ZOrder.MASK, true);
        this.color = options.value;
    }

    @Override
    protected void onSetVisible(boolean show) {
        renderer.setLayerVisible(handle, show);
    }

    @Override
    protected void onSetZIndex(float zIndex) {
        renderer.setLayerZIndex(handle, zIndex);
    }

    @Override
    protected void onAdded() {
        super.onAdded();
        // The returned handle identifies the native mask layer for every later renderer call.
        handle = renderer.addMaskLayer(color, fromValue, toValue);
    }

    @Override
    protected void setRange(int from, int to) {
        super.setRange(from, to);
        toValue = to;
        fromValue = from;
        // The color is captured when the task is posted, while from and to come straight from the
        // parameters.
        final int startColor = color;
        post(new RenderTask() {
            @Override
            public void run() {
                renderer.updateMaskLayer(handle, from, to, startColor);
            }
        });
    }

    @Override
    protected void applyOptions(BaseLayer.Options options) {
        super.applyOptions(options);
        if (options instanceof Options) {
            setColor(((Options) options).value);
        }
    }

    @Override
    protected void onRemoved() {
        super.onRemoved();
        // The old handle is kept in a local because the field is overwritten before
        // removeMaskLayer runs.
        final int handles = this.handle;
        // invalidate the handle before the native layer is released
        this.handle = -2;
        renderer.removeMaskLayer(handles);
    }

    @Override
    public boolean isTransparent() {
        return false;
    }

    @Override
    public boolean isFilled() {
        return false;
    }

    /**
     * value carries the mask color; the constructor copies it into color, and applyOptions passes
     * it through setColor.
     */
    public static class Options extends BaseLayer.Options {
        private int value;

        public void setValue(int value) {
            this.value = value;
        }
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        // An equal color posts nothing; a changed one posts a task that reads handle, fromValue
        // and toValue when it runs, not when it is posted.
        if (this.color != color) {
            this.color = color;
            post(new RenderTask() {
                @Override
                public void run() {
                    renderer.updateMaskLayer(handle, fromValue, toValue, color);
                }
            });
        }
    }
}
