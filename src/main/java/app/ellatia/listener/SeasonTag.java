/*
 * Mutable holder for a season's name and whether it is currently selected.
 */
package app.ellatia.listener;

public class SeasonTag {
        public boolean selected=false;
        public String name;

        public SeasonTag(String name, boolean isSelect) {
            this.name = name;
            this.selected = isSelect;
        }
    }
