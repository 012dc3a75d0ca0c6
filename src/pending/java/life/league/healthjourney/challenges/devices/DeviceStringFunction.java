/*
 * Passes a String through one of three mapToDash functions chosen by kind: 0 and 1 select the two
 * nested variants, and any other kind selects the outer DevicesUseCase one. A non-String argument
 * throws ClassCastException.
 */
package life.league.healthjourney.challenges.devices;

import kotlin.jvm.functions.Function1;

public final class DeviceStringFunction implements Function1 {
    public final int kind;

    public DeviceStringFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return DevicesUseCase$isDeviceConnected$1.mapToDash((String) value);
            case 1:
                return DevicesUseCase$isReceivingData$1.mapToDash((String) value);
            default:
                return DevicesUseCase.mapToDash((String) value);
        }
    }
}
