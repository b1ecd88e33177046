/*
 * Holds three untyped models for the city picker's levels, filled in through Builder. build copies
 * the three references into a new config, so later builder calls don't change configs already
 * built. Any model left unset stays null.
 */
package core.library.com.widget.wheelview.config;

public class CityPickerConfig {

    /**
     * Typed as Object, so callers must cast them to use them.
     */
    public Object first;
    public Object second;
    public Object third;

    private CityPickerConfig(CityPickerConfig config) {
        first = config.first;
        second = config.second;
        third = config.third;
    }

    private CityPickerConfig() {
    }


    public static class Builder {
        private CityPickerConfig target;

        public Builder() {
            target = new CityPickerConfig();
        }

        public Builder setFirstModel(Object model) {
            target.first = model;
            return this;
        }

        public Builder setSecondModel(Object model) {
            target.second = model;
            return this;
        }

        public Builder setthirdModel(Object model) {
            target.third = model;
            return this;
        }

        public CityPickerConfig build() {
            return new CityPickerConfig(target);
        }

    }
}
