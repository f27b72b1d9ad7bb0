// Stand-in for the SIMalliance Open Mobile API reader (a secure element slot, a device).
package org.simalliance.openmobileapi;

public class Reader {
}
