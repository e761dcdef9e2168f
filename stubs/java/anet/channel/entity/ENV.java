// Stand-in for Alibaba's ANet network library (part of the analytics push service, not rebuilt):
// the server environment names.
package anet.channel.entity;

public enum ENV {
    ONLINE, PREPARE, TEST
}
