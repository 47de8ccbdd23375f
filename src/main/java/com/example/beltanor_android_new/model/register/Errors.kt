package com.example.beltanor_android_new.model.register

/**
 * Field errors of a refused registration; the app reads none of them.
 */
class Errors
