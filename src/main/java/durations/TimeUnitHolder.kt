package durations

/** kotlin.time.DurationUnit under the project's renamed name. */
typealias TimeUnitHolder = kotlin.time.DurationUnit
