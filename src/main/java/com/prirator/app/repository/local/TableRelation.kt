package com.prirator.app.repository.local

/**
 * Base class for all table relations
 */
sealed class TableRelation
