/*
 * Holds a single public table of twelve integer attribute identifiers for other code to read.
 */
package app.ui.attrs;

public abstract class AttributeIds {
    public static final int[] attributeIds = {16842948, 16842987, 16842993, 2130903507, 2130903508, 2130903509, 2130903510, 2130903511, 2130903674, 2130903977, 2130904038, 2130904049};
}
