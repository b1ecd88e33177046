/*
 * Carries the date and time mode codes for a date picker, set through Builder. build copies both
 * ints into a new instance, so one builder can produce several configs.
 */
package core.library.com.widget.wheelview.config;

/**
 *   描述：日期选择框参数类
 **/
public class DatePickerConfig {

	public int dateModel = 0;
	/**
	 * 3 equals TimeMode.HOUR_12_HAS_SECOND and 0 equals DateMode.YEAR_MONTH_DAY; nothing limits
	 * either field to those codes.
	 */
	public int timeMode = 3;  //默认day响应的时候要有时分

	private DatePickerConfig() {
	}

	private DatePickerConfig(DatePickerConfig config) {
		this.dateModel = config.dateModel;
		this.timeMode  = config.timeMode;
	}

	public static class Builder{
		private DatePickerConfig target;

		public Builder() {
			target = new DatePickerConfig();
		}

		public Builder setDateModel(int model) {
			target.dateModel = model;
			return this;
		}

		public Builder setTimeModel(int model) {
			target.timeMode = model;
			return this;
		}

		public DatePickerConfig build() {
			return new DatePickerConfig(target);
		}
	}

}
