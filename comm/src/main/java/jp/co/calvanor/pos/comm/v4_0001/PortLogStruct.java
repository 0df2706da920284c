package jp.co.calvanor.pos.comm.v4_0001;

/**
 * Communication log settings. The "CommunicationLog" section's InitStructName names this class or
 * a subclass, whose public setters are filled from that section.
 */
public class PortLogStruct {
}
