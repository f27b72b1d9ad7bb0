/*
 * Holds a weight and an order position for one pie value; the constructor stores only these two.
 */
package app.ui.pie.anim;

/**
 * 饼图控件值类
 */
public class ValueBox {
    public int order;
    public float weight;

    public ValueBox(float weight, String color, int order) {
        this.order = order;
        this.weight = weight;
    }
}
