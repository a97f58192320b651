// Stand-in for EasyProtector (com.lahm.library.EmulatorCheckCallback): told what the emulator
// check found.
package com.lahm.library;

public interface EmulatorCheckCallback {
    void findEmulator(String emulatorInfo);
}
