/*
 * Contract for starting and stopping named timers, recording named numeric values and logging
 * named events.
 */
package unnamed;

public interface TimingRecorder {
    void startTimer(String timerName);
    void stopTimer(String timerName);
    void recordValue(String valueName, double value);
    void recordEvent(String eventName);
}
