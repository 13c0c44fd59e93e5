package com.pelveno.word.converter.pdftodoc.convert.response

/**
 * Reply of the process call. The screens only check its status code; the download path is built
 * from the task.
 */
class ProcessResponse
