package com.veltevik.culture.widget.tag;

/**
 * Reports one item's new state; selectedList holds a boolean for that position.
 */
public interface OnTagSelectListener {

    /**
     *
     * @param parent            instance of parent FlowTagLayout.
     * @param position          click item position.
     * @param selectedList      selection state of the item.
     */
    void onItemSelect(FlowTagLayout parent, int position, boolean selectedList);
}
