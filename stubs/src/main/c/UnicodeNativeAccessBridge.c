/*
 * Stand-in for the native Unicode conversion library UnicodeNativeAccessBridge_1_14_0001m, which
 * UnicodeToEscPosConverter loads and which can't be had here. It turns UTF-16 text into printer
 * bytes with the C library's iconv, choosing the character table (ESC t n) that each character
 * needs, and asks for the U.S.A. international character set (ESC R 0) when the text holds a
 * character that the international sets replace. The Maven build compiles it with gcc against
 * the header that javac -h writes for UnicodeToEscPosConverter.
 */
#include <iconv.h>
#include <stdlib.h>
#include <string.h>

#include "jp_co_calvanor_uposcommon_core_v1_14_0001m_util_UnicodeToEscPosConverter.h"

/* The character tables, in the order they are tried: code page, n of ESC t n, iconv charset */
static const struct {
    int iCodePage;
    int iTable;
    const char *strCharset;
} TABLES[] = {
    {437, 0, "CP437"}, {850, 2, "CP850"}, {860, 3, "CP860"}, {863, 4, "CP863"},
    {865, 5, "CP865"}, {1252, 16, "CP1252"}, {866, 17, "CP866"}, {852, 18, "CP852"},
    {858, 19, "CP858"},
};
#define TABLE_COUNT ((int)(sizeof(TABLES) / sizeof(TABLES[0])))

/* The characters that the international character sets replace */
static const char ISET_CHARACTERS[] = "#$@[\\]^`{|}~";

/* Encodes one UTF-16 unit in a table as one byte; returns 0 when the table has no such byte. */
static int encodeUnit(int iTableIndex, jchar cUnit, unsigned char *pbyOut)
{
    char abyIn[2] = {(char)(cUnit & 0xFF), (char)(cUnit >> 8)};
    char abyOut[8];
    char *pIn = abyIn, *pOut = abyOut;
    size_t iInLeft = sizeof(abyIn), iOutLeft = sizeof(abyOut);
    iconv_t objConverter = iconv_open(TABLES[iTableIndex].strCharset, "UTF-16LE");
    size_t iResult;

    if (objConverter == (iconv_t)-1) {
        return 0;
    }
    iResult = iconv(objConverter, &pIn, &iInLeft, &pOut, &iOutLeft);
    iconv_close(objConverter);
    if (iResult == (size_t)-1 || sizeof(abyOut) - iOutLeft != 1) {
        return 0;
    }
    *pbyOut = (unsigned char)abyOut[0];
    return 1;
}

/* Puts a 5-byte record: the output offset, 4 bytes little-endian, then n. */
static void putRecord(unsigned char *pbyRecord, int iOffset, int iValue)
{
    pbyRecord[0] = (unsigned char)iOffset;
    pbyRecord[1] = (unsigned char)(iOffset >> 8);
    pbyRecord[2] = (unsigned char)(iOffset >> 16);
    pbyRecord[3] = (unsigned char)(iOffset >> 24);
    pbyRecord[4] = (unsigned char)iValue;
}

static void setOutput(JNIEnv *env, jobjectArray aabyOutput, int iSlot, const unsigned char *pbyData, int iLength)
{
    jbyteArray abyArray = (*env)->NewByteArray(env, iLength);
    (*env)->SetByteArrayRegion(env, abyArray, 0, iLength, (const jbyte *)pbyData);
    (*env)->SetObjectArrayElement(env, aabyOutput, iSlot, abyArray);
}

JNIEXPORT jshort JNICALL Java_jp_co_calvanor_uposcommon_core_v1_114_10001m_util_UnicodeToEscPosConverter_InitializeModule(
    JNIEnv *env, jobject self, jstring strDeviceName)
{
    return (strDeviceName == NULL || (*env)->GetStringLength(env, strDeviceName) == 0) ? 0 : 1;
}

JNIEXPORT jshort JNICALL Java_jp_co_calvanor_uposcommon_core_v1_114_10001m_util_UnicodeToEscPosConverter_UninitializeModule(
    JNIEnv *env, jobject self)
{
    return 0;
}

JNIEXPORT jshort JNICALL Java_jp_co_calvanor_uposcommon_core_v1_114_10001m_util_UnicodeToEscPosConverter_UnicodeComvertData(
    JNIEnv *env, jobject self, jint iHandle, jstring strData, jint iCodePage, jobjectArray aabyOutput)
{
    jsize iLength;
    const jchar *pcData;
    unsigned char *pbyCommand, *pbyTables;
    unsigned char abyISet[5];
    int iTableCount = 0, bISet = 0, iCurrent = -1, i, t;

    if (iHandle <= 0) {
        return -1;
    }
    for (t = 0; t < TABLE_COUNT; t++) {
        if (TABLES[t].iCodePage == iCodePage) {
            iCurrent = t;
        }
    }
    iLength = (*env)->GetStringLength(env, strData);
    pcData = (*env)->GetStringChars(env, strData, NULL);
    pbyCommand = malloc(iLength + 1);
    pbyTables = malloc(iLength * 5 + 1);

    /* Each UTF-16 unit gives one byte, so a unit's output offset is its index. */
    for (i = 0; i < iLength; i++) {
        jchar cUnit = pcData[i];
        if (cUnit < 0x80) {
            pbyCommand[i] = (unsigned char)cUnit;
            if (cUnit != 0 && strchr(ISET_CHARACTERS, cUnit) != NULL) {
                bISet = 1;
            }
            continue;
        }
        if (iCurrent >= 0 && encodeUnit(iCurrent, cUnit, &pbyCommand[i])) {
            continue;
        }
        pbyCommand[i] = '?';
        for (t = 0; t < TABLE_COUNT; t++) {
            if (encodeUnit(t, cUnit, &pbyCommand[i])) {
                iCurrent = t;
                putRecord(pbyTables + iTableCount * 5, i, TABLES[t].iTable);
                iTableCount++;
                break;
            }
        }
    }
    (*env)->ReleaseStringChars(env, strData, pcData);
    putRecord(abyISet, 0, 0);

    setOutput(env, aabyOutput, 0, pbyCommand, iLength);
    setOutput(env, aabyOutput, 1, pbyTables, iTableCount * 5);
    setOutput(env, aabyOutput, 2, abyISet, bISet ? 5 : 0);
    free(pbyCommand);
    free(pbyTables);
    return 0;
}
